package app.redemption3;

import java.util.ArrayList;
import java.util.List;

public abstract class TransactionPage {
    // the list argument is not kept here
    public TransactionPage(ArrayList items) {}

    /**
     * The boxed Integer allows a subclass to report no total.
     */
    public abstract Integer getTotalCount();

    public abstract List getItems();
}
