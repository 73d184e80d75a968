package app.session2;

import app.navigation2.DialogHost;
import app.navigation2.NavigateCommand;

/**
 * isAllowed answers per string key; handleRequest receives host, command and continuation.
 */
public interface SessionCallback extends Kh.a_2 {
    boolean isAllowed(String key);
    Object handleRequest(DialogHost dialogHost, NavigateCommand command, kotlin.coroutines.Continuation continuation);
}
