package unnamed;

import android.graphics.Bitmap;

/**
 * This class defines a detection result containing some info of a recognized face.
 */
public class DetectResult {
    /**
     * The biz token.
     */
    public String bizToken;

    /**
     * The best image of a face.
     */
    public Bitmap bestImage;

    /**
     * The environment image.
     */
    public Bitmap envImage;

    /**
     * The video path.
     */
    public String videoPath;

    /**
     * The image width.
     */
    public int width;

    /**
     * The image height.
     */
    public int height;

    /**
     * The request Id.
     */
    public String requestId;

    /**
     * Creates a result from the builder's values.
     */
    public DetectResult(DetectResult.Builder builder) {
        // Copies references only, so the Bitmaps are shared with the builder, not duplicated.
        this.requestId = builder.requestId;
        this.bestImage = builder.bestImage;
        this.envImage = builder.envImage;
        this.bizToken = builder.bizToken;
        this.videoPath = builder.videoPath;
        this.width = builder.width;
        this.height = builder.height;
    }

    /**
     * get video path.
     *
     * @return video path
     */
    public String getVideoPath() {
        return videoPath;
    }

    /**
     * get env image.
     *
     * @return env image
     */
    public Bitmap getEnvImage() {
        return envImage;
    }

    /**
     * get image height.
     *
     * @return height
     */
    public int getHeight() {
        return height;
    }

    /**
     * get image width.
     *
     * @return width
     */
    public int getWidth() {
        return width;
    }

    /**
     * get best image.
     *
     * @return best image
     */
    public Bitmap getBestImage() {
        return bestImage;
    }

    /**
     * get request Id.
     *
     * @return request Id
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * get bizToken.
     *
     * @return bizToken
     */
    public String getBizToken() {
        return bizToken;
    }

    /**
     * builder of DetectResult
     */
    public static class Builder {
        public String bizToken;

        public Bitmap bestImage;

        public Bitmap envImage;

        public String videoPath;

        /**
         * Width and height stay 0 unless set, and nothing checks them against the Bitmaps.
         */
        public int width;

        public int height;

        public String requestId;

        public Builder setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Builder setEnvImage(Bitmap envImage) {
            this.envImage = envImage;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setBestImage(Bitmap bestImage) {
            this.bestImage = bestImage;
            return this;
        }

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setBizToken(String bizToken) {
            this.bizToken = bizToken;
            return this;
        }

        /**
         * Each call returns a new result with the builder's current values. Fields never set stay
         * null or 0, and later setter calls do not change results already built.
         */
        public DetectResult build() {
            return new DetectResult(this);
        }
    }
}
