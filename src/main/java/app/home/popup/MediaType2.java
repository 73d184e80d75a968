package app.home.popup;

/**
 * ประเภทของ media
 */
public abstract class MediaType2 {

    /**
     * ชื่อประเภทของเนื้อหา เช่น "image", "video", "youtube"
     */
    public final String typeName() {
        MediaType2 mediaType = this;
        // Checks run in this order, and any subtype not listed here gets an empty name instead of
        // an error.
        if (mediaType instanceof HomePopupImageContent) {
            return "image";
        } else if (mediaType instanceof HomePopupVideoContent) {
            return "video";
        } else if (mediaType instanceof HomePopupYoutubeContent) {
            return "youtube";
        } else {
            return "";
        }
    }

}
