/*
 * Keeps the ContactUsApi passed in as a final field and declares no methods.
 */
package app.data.holder;

import app.contactus.ContactUsApi;

public final class ResultHolder implements ListFetcher {

    public final ContactUsApi api;

    public ResultHolder(ContactUsApi result) {
        this.api = result;
    }
}
