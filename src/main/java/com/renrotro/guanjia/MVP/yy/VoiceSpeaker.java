/*
 * Queues lists of clip names on one background thread and plays each clip to its end or a time
 * limit before starting the next. speak only hands the list to the executor; play opens the asset,
 * starts a MediaPlayer and blocks its thread on a private monitor until the completion callback
 * notifies it.
 */
package com.renrotro.guanjia.MVP.yy;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.renrotro.guanjia.App;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays sound clips (assets sound/&lt;name&gt;.mp3) one after another, off the main thread.
 * A clip that is missing is skipped.
 */
public class VoiceSpeaker {
    /**
     * Shared by every caller, so all clip lists go through the one executor below.
     */
    private static final VoiceSpeaker INSTANCE = new VoiceSpeaker();
    /**
     * A single worker thread means lists queued by separate speak calls play in call order and
     * never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static VoiceSpeaker getInstance() {
        return INSTANCE;
    }

    /**
     * Returns at once; the list is read later on the worker thread.
     */
    public void speak(final List<String> clips) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (String clip : clips) play(clip);
            }
        });
    }

    private void play(String clip) {
        // A fresh monitor per clip, so a late callback from an earlier player cannot wake this
        // wait.
        final Object done = new Object();
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = App.getContext().getAssets().openFd("sound/" + clip + ".mp3");
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    synchronized (done) {
                        done.notify();
                    }
                }
            });
            player.prepare();
            // start runs while the monitor is held, and notify needs that monitor, so completion
            // can only be signalled after wait has released it and the signal is not lost.
            synchronized (done) {
                player.start();
                // Waits at most 5000 ms; a longer clip is cut off when the player is released.
                done.wait(5000);
            }
        } catch (Exception e) {
            // no such clip
        } finally {
            // Runs on every path, including a missing clip, so each clip's player is freed.
            player.release();
        }
    }
}
