// Stand-in for WorkManager's `androidx.work.RxWorker` (work-rxjava2), written against the app's work-runtime
// 2.7.1: the only work-rxjava2 on hand (2.11.2) needs a newer work-runtime. A ListenableWorker whose work is
// the Single from createWork(), subscribed on the worker's background executor; its success or error ends the
// work, and stopping the work disposes it.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    private Disposable running;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /** The work; called on the main thread, subscribed on the background executor. */
    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> result = SettableFuture.create();
        running = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(result::set, result::setException);
        return result;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (running != null) running.dispose();
    }
}
