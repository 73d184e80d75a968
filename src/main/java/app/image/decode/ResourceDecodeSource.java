/*
 * An of.c_2 subtype holding a name and an integer resource id. The constructor's assetPath becomes
 * resourceName.
 */
package app.image.decode;

public final class ResourceDecodeSource extends of.c_2 {
    public final String resourceName;
    public final int resourceId;

    public ResourceDecodeSource(String assetPath, int resourceId) {
        super();
        resourceName = assetPath;
        this.resourceId = resourceId;
    }
}
