/*
 * Provides the RxJava pieces that ModelHelper.pack chains: one transformer sets the threading, and
 * the other unwraps each RespBase into its data or an ApiException, using createData to emit the
 * data.
 */
package com.galvoza.quickcore.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RXUtil {

    public static <T> Flowable<T> createData(final T t) {
        // Emits t as a single item and then completes; this serves as the success branch of the
        // unwrap below.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) {
                e.onNext(t);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 对象转换
     */
    public static <T> FlowableTransformer<RespBase<T>, T> handleRespBaseResult() {

        return new FlowableTransformer<RespBase<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<RespBase<T>> upstream) {
                // flatMap lets each response become either a one-item stream or an error stream,
                // so a failure code ends the subscription through onError rather than onNext.
                return upstream.flatMap(new Function<RespBase<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(RespBase<T> tRespBase) {
                        // Code 0 marks success and the data field is emitted; for example, code 0
                        // with data "abc" delivers "abc" to onNext.
                        if (tRespBase.getCode() == 0) {
                            T t = null;
                            try {
                                t = tRespBase.getData();
                                if (t == null) {
                                    t = (T) "";
                                }
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                            }
                            return createData(t);
                        } else {
                            // Any other code becomes an error carrying the message and code, with
                            // isAlter true only when is_alert equals 1; for example, code 5 with
                            // is_alert 1 yields ApiException(code 5, isAlter true).
                            ApiException exception = new ApiException(tRespBase.getMsg(), tRespBase.getCode(),
                                    tRespBase.getIs_alert() == 1);
                            return Flowable.error(exception);
                        }
                    }

                });
            }
        };
    }

    /**
     * 线程调度
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // Upstream work such as the network call runs on an io thread, while items reach
                // subscribers on the Android main thread. The two operators affect different sides
                // of the chain, so their order here does not change the result.
                return upstream.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
            }
        };
    }

}
