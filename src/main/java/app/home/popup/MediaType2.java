/*
 * Base type for popup media whose typeName returns a string chosen by the runtime subclass.
 */
package app.home.popup;

/**
 * ประเภทของ media
 */
public abstract class MediaType2 {

    /**
     * ชื่อประเภทของเนื้อหา เช่น "image", "video", "youtube"
     */
    public final String typeName() {
        if (this instanceof HomePopupImageContent) {
            return "image";
        } else if (this instanceof HomePopupVideoContent) {
            return "video";
        } else if (this instanceof HomePopupYoutubeContent) {
            return "youtube";
        } else {
            // Any subclass other than the three checked above falls through to this empty string,
            // so callers must handle "" as an unknown type.
            return "";
        }
    }

}
