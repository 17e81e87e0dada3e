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
            // An exception whose localized message is null fails this check, so such exceptions
            // cannot become a Failure as they are.
            Intrinsics.checkNotNull(message);

            this.exception = exception;
            this.message = message;
        }
    }
}
