/* Stand-in for TakePhoto 4.x (org.devio.takephoto, not served by any registry): the gallery and the camera are other apps, reached by intents for a result. */
package org.devio.takephoto.model;

public class CropOptions {
    private boolean withOwnCrop;
    private int aspectX, aspectY;

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
