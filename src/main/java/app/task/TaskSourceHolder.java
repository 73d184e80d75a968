/*
 * Holds one LocationClient, built with argument 1, for each holder instance.
 */
package app.task;

import app.ui3.LocationClient;

public final class TaskSourceHolder
{

    public final LocationClient taskSource = new LocationClient(1);

}
