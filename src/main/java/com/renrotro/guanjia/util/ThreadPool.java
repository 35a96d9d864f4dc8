package com.renrotro.guanjia.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread the printer's connection and writes run on, in order.
 */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) instance = new ThreadPool();
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
