/*
 * Callback that receives a list of cell information entries at once.
 */
package platform;

import java.util.List;

public interface CellInfoListener {
    void onCellInfos(List cellInfos);
}
