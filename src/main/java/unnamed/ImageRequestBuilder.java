package unnamed;

/**
 * Request builder typed to itself for the given resource type.
 *
 * @param <TranscodeType> The type of resource to be loaded.
 */
public final
class ImageRequestBuilder<TranscodeType> extends RequestBuilder<ImageRequestBuilder<TranscodeType>, TranscodeType> {
}
