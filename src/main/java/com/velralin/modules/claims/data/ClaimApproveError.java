/*
 * Holds an approval failure as a postings text, a message and a flag saying whether the postings
 * were invalid, all fixed once built. Since the constructor is private, code outside reaches it
 * only through the nested builder and its chained setters.
 */
package com.velralin.modules.claims.data;

@SuppressWarnings({"unused","WeakerAccess"})
public class ClaimApproveError {
  public final String postings;
  public final String message;
  public final boolean isPostingsInvalid;

  private ClaimApproveError(String postings, String message, boolean isPostingsInvalid) {
    this.postings = postings;
    this.message = message;
    this.isPostingsInvalid = isPostingsInvalid;
  }

  @SuppressWarnings({"unused","WeakerAccess"})
  public static final class ClaimApproveErrorBuilder {
    private String postings;
    private String message;
    private boolean isPostingsInvalid;

    public static ClaimApproveErrorBuilder builder() {
      return new ClaimApproveErrorBuilder();
    }

    public static ClaimApproveErrorBuilder aClaimApproveError() {
      return new ClaimApproveErrorBuilder();
    }

    public ClaimApproveErrorBuilder withPostings(String postings) {
      this.postings = postings;
      return this;
    }

    public ClaimApproveErrorBuilder withMessage(String message) {
      this.message = message;
      return this;
    }

    public ClaimApproveErrorBuilder withIsPostingsInvalid(boolean isPostingsInvalid) {
      this.isPostingsInvalid = isPostingsInvalid;
      return this;
    }

    // Each call returns a new instance, so the builder can be changed and built again.
    public ClaimApproveError build() {
      return new ClaimApproveError(postings, message, isPostingsInvalid);
    }
  }
}
