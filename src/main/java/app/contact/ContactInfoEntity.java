/*
 * Value holder for one contact entry: title, description, note, icon URL and a channel list.
 * Equality, hashing and the text form are all built from these five fields, in that order.
 */
package app.contact;

import java.util.List;

public final class ContactInfoEntity {
    public final String title;
    public final String description;
    public final String note;
    public final String iconUrl;
    /**
     * Declared as Object but set only from the constructor's List argument, so equals and hashCode
     * use the list's element-by-element versions.
     */
    public final Object channels;

    public ContactInfoEntity(String title, String description, String note, String iconUrl, List channels) {
        this.title = title;
        this.description = description;
        this.note = note;
        this.iconUrl = iconUrl;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ContactInfoEntity) {
                ContactInfoEntity that = (ContactInfoEntity) other;
                // Every field of this instance is dereferenced, so each must be non-null here; a
                // null field throws NullPointerException.
                return this.title.equals(that.title)
                        && this.description.equals(that.description)
                        && this.note.equals(that.note)
                        && this.iconUrl.equals(that.iconUrl)
                        && this.channels.equals(that.channels);
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31. For example, field hashes 1, 2, 3, 4 and 5
        // give 33, then 1026, then 31810, then 986115.
        int result = this.title.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.note.hashCode();
        result = 31 * result + this.iconUrl.hashCode();
        result = 31 * result + this.channels.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactInfoEntity(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(")");
        return sb.toString();
    }
}
