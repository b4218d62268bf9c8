// Stand-in for DFU's DataResult: a value or an error message.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * Holds no partial result or lifecycle, unlike DFU's DataResult.
 */
public record DataResult<R>(R result, String error) {
    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
    public static <R> DataResult<R> error(String message) { return new DataResult<>(null, message); }
    public R getOrThrow() { if (error != null) throw new IllegalStateException(error); return result; }
    public <T> DataResult<T> map(Function<R, T> f) { return error != null ? error(error) : success(f.apply(result)); }
}
