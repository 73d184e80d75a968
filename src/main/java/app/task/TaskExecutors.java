/*
 * Holds two shared static executors, created once when the class loads.
 */
package app.task;

import Q3.a_2;

import Ac.f_2;

public abstract class TaskExecutors
{

    public static final a_2 executor = new a_2();
    public static final f_2 continuationExecutor = new f_2(2);

}
