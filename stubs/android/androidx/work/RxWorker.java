// Stand-in for androidx.work:work-rxjava2 (RxWorker, 2.7.x line). The registry serves work-rxjava2 only
// as 2.11.2, whose RxWorker calls TaskExecutor.getSerialTaskExecutor(), which work-runtime 2.7.1 lacks
// (NoSuchMethodError when the worker runs). Members used by TokenUpdateWorker and by WorkManager.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** A worker whose work is a Single: subscribed on the worker's background executor, its value ends the work. */
public abstract class RxWorker extends ListenableWorker {
    private volatile Disposable running;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> result = SettableFuture.create();
        // Always subscribes on the background executor, unlike the library's RxWorker, which uses
        // getBackgroundScheduler(), a method subclasses may override.
        running = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(result::set, result::setException);
        return result;
    }

    /** WorkManager stops the work (cancelled, constraints lost): the Single is disposed. */
    @Override
    public void onStopped() {
        Disposable work = running;
        if (work != null) work.dispose();
    }
}
