package unnamed;

/**
 * The activation (registration) error state of the login result page: shows the error as the
 * server gave it.
 */
public class RegisterErrorPresenter extends BaseAccountState {
    public RegisterErrorPresenter(ActivityViewHolder holder) {
        super(holder);
    }
}
