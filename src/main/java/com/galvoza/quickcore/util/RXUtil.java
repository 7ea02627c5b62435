package com.galvoza.quickcore.util;

import f.a.a_2;
import f.a.e_2;
import f.a.f_2;
import f.a.g_2;
import f.a.i_2;
import f.a.x.b_2;

public class RXUtil {

    /**
     * Emits t once, then completes.
     */
    public static <T> e_2<T> createData(final T t) {
        return e_2.a(new g_2<T>() {
            @Override
            public void subscribe(f_2<T> e) {
                e.onNext(t);
                e.onComplete();
            }
        }, a_2.BUFFER);
    }

    /**
     * 对象转换
     */
    public static <T> i_2<RespBase<T>, T> handleRespBaseResult() {

        return new i_2<RespBase<T>, T>() {
            @Override
            public j.b.a_2<T> apply(e_2<RespBase<T>> upstream) {
                return upstream.a(new f.a.u.e_2<RespBase<T>, j.b.a_2<T>>() {
                    @Override
                    public j.b.a_2<T> apply(RespBase<T> tRespBase) {
                        // Code 0 is success. Any other code becomes an error carrying msg, code,
                        // and whether Is_alert equals 1. For example, code 401 with is_alert 1
                        // gives ApiException(msg, 401, true).
                        if (tRespBase.getCode() == 0) {
                            T t = null;
                            try {
                                t = tRespBase.getData();
                                if (t == null) {
                                    t = (T) "";
                                }
                            } catch (ClassCastException e) {
                                // If getData throws ClassCastException, t stays null and is still
                                // passed to createData.
                                e.printStackTrace();
                            }
                            return createData(t);
                        } else {
                            ApiException exception = new ApiException(tRespBase.getMsg(), tRespBase.getCode(),
                                    tRespBase.getIs_alert() == 1);
                            return e_2.a(exception);
                        }
                    }

                });
            }
        };
    }

    /**
     * 线程调度
     */
    public static <T> i_2<T, T> rxSchedulerHelper() {
        return new i_2<T, T>() {
            @Override
            public j.b.a_2<T> apply(e_2<T> upstream) {
                // This transformer is applied in pack before handleRespBaseResult, so unwrapping
                // runs downstream of this scheduling.
                return upstream.a(f.a.r.b.a_2.a())
                        .b(b_2.a());
            }
        };
    }

}
