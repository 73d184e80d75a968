package app.livedata;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass of TypeToken that adds no behaviour. It is used only as a distinct type.
 */
public final class StatusStateFirst extends TypeToken<java.lang.Object> {
}
