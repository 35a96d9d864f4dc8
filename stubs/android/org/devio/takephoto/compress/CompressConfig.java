/* Stand-in for TakePhoto 4.x (org.devio.takephoto, not served by any registry): the gallery and the camera are other apps, reached by intents for a result. */
package org.devio.takephoto.compress;

public class CompressConfig {
    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }
}
