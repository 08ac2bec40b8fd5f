package androidx.paging;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs at most one request per {@link RequestType} at a time. A request runs at once on the calling
 * thread and must end by calling {@link Callback#recordSuccess()} or
 * {@link Callback#recordFailure(Throwable)}; until then further requests of its type are dropped.
 * A failed request is kept and run again, on the executor given to the constructor, by
 * {@link #retryAllFailed()}.
 */
public class PagingRequestHelper {

    private final Object mLock = new Object();
    private final Executor mRetryService;
    private final Request[] mRunning = new Request[RequestType.values().length];
    private final Request[] mFailed = new Request[RequestType.values().length];

    public PagingRequestHelper(@NonNull Executor retryService) {
        mRetryService = retryService;
    }

    /** Returns false, running nothing, when a request of this type is already running. */
    public boolean runIfNotRunning(@NonNull RequestType type, @NonNull Request request) {
        synchronized (mLock) {
            if (mRunning[type.ordinal()] != null) {
                return false;
            }
            mRunning[type.ordinal()] = request;
            mFailed[type.ordinal()] = null;
        }
        request.run(new Callback(this, type, request));
        return true;
    }

    /** Runs again every request whose last run failed; returns whether there was any. */
    public boolean retryAllFailed() {
        boolean retried = false;
        for (RequestType type : RequestType.values()) {
            Request failed;
            synchronized (mLock) {
                failed = mFailed[type.ordinal()];
                mFailed[type.ordinal()] = null;
            }
            if (failed != null) {
                retried = true;
                mRetryService.execute(() -> runIfNotRunning(type, failed));
            }
        }
        return retried;
    }

    private void recordResult(RequestType type, Request request, boolean success) {
        synchronized (mLock) {
            if (mRunning[type.ordinal()] == request) {
                mRunning[type.ordinal()] = null;
            }
            mFailed[type.ordinal()] = success ? null : request;
        }
    }

    public enum RequestType {
        INITIAL,
        BEFORE,
        AFTER
    }

    public interface Request {
        void run(Callback callback);
    }

    public static class Callback {
        private final PagingRequestHelper mHelper;
        private final RequestType mType;
        private final Request mRequest;
        private boolean mCalled;

        Callback(PagingRequestHelper helper, RequestType type, Request request) {
            mHelper = helper;
            mType = type;
            mRequest = request;
        }

        public final void recordSuccess() {
            record(true);
        }

        public final void recordFailure(@NonNull Throwable throwable) {
            record(false);
        }

        private void record(boolean success) {
            synchronized (this) {
                if (mCalled) {
                    throw new IllegalStateException("already called recordSuccess or recordFailure");
                }
                mCalled = true;
            }
            mHelper.recordResult(mType, mRequest, success);
        }
    }
}
