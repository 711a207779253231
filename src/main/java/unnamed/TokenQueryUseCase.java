/*
 * Loads the cloud products page from the injected client. On success it wraps the resulting
 * ItemGroup in a TokenResponse for the callback. On failure it passes the error to
 * callback.onError. The request arguments are not used.
 */
package unnamed;

public class TokenQueryUseCase
        extends UseCase<UseCase.RequestArgs, TokenQueryUseCase.TokenResponse> {

    public CloudProductsRestClient repository;

    public TokenQueryUseCase(CloudProductsRestClient repository) {
        this.repository = repository;
    }

    @Override
    public void execute(RequestArgs requestArgs,
            UseCaseCallback<TokenQueryUseCase.TokenResponse> callback) {
        repository.loadCloudProductsPage().onSuccess(itemGroup -> notifySuccess(callback, itemGroup))
                .onFailure(callback::onError);
    }

    public static void notifySuccess(UseCaseCallback<TokenResponse> callback,
            ItemGroup itemGroup) {
        callback.onSuccess(new TokenResponse(itemGroup));
    }

    public static class TokenResponse implements ResponseModel {
        public ItemGroup token;

        public TokenResponse(ItemGroup token) {
            this.token = token;
        }
    }
}
