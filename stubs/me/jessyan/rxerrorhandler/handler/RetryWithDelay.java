// Stand-in for RxErrorHandler's RetryWithDelay (me.jessyan:rxerrorhandler), which no registry
// here serves. Used with retryWhen: resubscribes after an error up to maxRetries times, waiting
// delaySeconds before each retry; the error after the last retry goes on to the subscriber.
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int delaySeconds;

    public RetryWithDelay(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // One count per subscription, so a resubscribed chain gets its full number of retries.
        final int[] retries = {0};
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable t) {
                if (retries[0] < maxRetries) {
                    retries[0]++;
                    return Observable.timer(delaySeconds, TimeUnit.SECONDS);
                }
                return Observable.error(t);
            }
        });
    }
}
