package app.base;

import app.eventloop.Intrinsics;

public abstract class Result<T> {

    public static final class Success<T> extends Result<T> {

        public final T data;

        public Success(T data) {
            super();
            // Null data is rejected; a Success always carries a value.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }
    }

    public static final class Failure<T> extends Result<T> {
        public final Exception exception;
        public final String message;

        public Failure(Exception exception) {
            super();

            String message = exception.getLocalizedMessage();
            if (message == null) {
                message = exception.getClass().getName();
            }
            // An exception whose localized message is null uses its class name, so the message
            // always holds a value when this check runs.
            Intrinsics.checkNotNull(message);

            this.exception = exception;
            this.message = message;
        }
    }
}
