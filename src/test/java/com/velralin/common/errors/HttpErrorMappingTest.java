/*
 * Checks the message ApiErrorThrowable.fromErrorResponseBody produces for an error answer. When
 * there is no detail (a null body, or a null or empty detail), a known HTTP code gets its own
 * string resource and any other code gets the mapper's default. A server detail is shown as it
 * stands, except for the null-PaymentMethod validation detail, which is replaced by an
 * explanation. The plain Application is configured, so the strings come from the app's resources
 * without its own application class.
 */
package com.velralin.common.errors;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.velralin.R;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.responses.ErrorResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What an error answer of the server turns into on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpErrorMappingTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    private static ErrorResponse body(String detail, int status) {
        ErrorResponse response = new ErrorResponse();
        response.detail = detail;
        response.status = status;
        return response;
    }

    /**
     * Always uses the entity-details mapper; the code is passed apart from the body's status, and
     * every call here gives both the same value.
     */
    private String shown(ErrorResponse body, int code) {
        return ApiErrorThrowable.fromErrorResponseBody(body, new EntityDetailsHttpCodeDisplayMapper(mApp), code)
                .displayMessage();
    }

    @Test
    public void knownCodesWithoutDetailGetTheirOwnText() {
        assertEquals(mApp.getString(R.string.http_error_bad_request), shown(body(null, 400), 400));
        assertEquals(mApp.getString(R.string.http_error_forbidden), shown(body("", 403), 403));
        // A null body is treated like a body with no detail, so the code alone picks the text.
        assertEquals(mApp.getString(R.string.http_error_not_found), shown(null, 404));
        assertEquals(mApp.getString(R.string.http_error_conflict), shown(null, 409));
        assertEquals(mApp.getString(R.string.http_error_failed_dependency), shown(null, 424));
        assertEquals(mApp.getString(R.string.http_error_internal_server_error), shown(null, 500));
        assertEquals(mApp.getString(R.string.http_error_service_unavailable), shown(null, 503));
    }

    @Test
    public void otherCodesFallBackToTheMappersDefault() {
        // 418 has no text of its own, so the details mapper's default, the network message, comes
        // back.
        assertEquals(mApp.getString(R.string.error_message_network), shown(null, 418));
        // For 502 the list mapper gives its own default instead, so the fallback depends on the
        // mapper.
        assertEquals(mApp.getString(R.string.error_message_list_failed),
                ApiErrorThrowable.fromErrorResponseBody(null, new EntitiesListHttpCodeDisplayMapper(mApp), 502)
                        .displayMessage());
    }

    @Test
    public void serverDetailWinsAndAMissingPaymentMethodIsExplained() {
        // A non-empty detail is returned verbatim, and httpCode keeps the 409 that was passed in.
        ApiErrorThrowable error = ApiErrorThrowable.fromErrorResponseBody(
                body("Claim is locked", 409), new EntityDetailsHttpCodeDisplayMapper(mApp), 409);
        assertEquals("Claim is locked", error.displayMessage());
        assertEquals(409, error.httpCode());
        // This detail is not shown verbatim; it is turned into the payment-method message below.
        assertEquals("No suitable method of payment. Please contact main user",
                shown(body("Validation: This field can't be null: PaymentMethod", 400), 400));
    }
}
