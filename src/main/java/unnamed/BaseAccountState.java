package unnamed;

import android.view.View;

/**
 * One state of the login result page: fills the page's views through the holder and answers its
 * action button. By default it shows the holder's own texts (the error message as title, the code
 * below it); the states override showError, or show as a whole, with their own texts.
 */
public abstract class BaseAccountState {
    protected final ActivityViewHolder holder;

    public BaseAccountState(ActivityViewHolder holder) {
        this.holder = holder;
    }

    public void show() {
        showError();
    }

    public void showError() {
        holder.getTitleView().setText(holder.getTitleText());
        setHintText(holder.getSubtitleText());
    }

    public void onAction() {
        holder.onActionClicked();
    }

    public final void setHintText(String text) {
        holder.getSubtitleView().setText(text);
    }

    public final void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
