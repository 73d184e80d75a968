/*
 * An immutable result of a premium redemption. It holds campaign, serial, timestamp strings,
 * redeem key, display name and image, per-unit price and points, a transaction id and OTP details.
 * equals and toString cover all twelve fields. hashCode also covers all twelve and adds a fixed 0
 * where a quantity would go.
 */
package app.redemption3;

import app.lambdas.HashUtils;

import app.hashing.DoubleHashUtils;

public final class RedeemPremiumResult {

    public final String campaignId;
    public final String serial;
    public final String currentDateTimeString;
    public final String redeemDateTimeString;
    public final String redeemKey;
    public final double pricePerUnit;
    public final double pointPerUnit;
    public final String transactionId;
    public final boolean requireOtpForRedeem;
    public final String otpRefCode;
    public final String name;
    public final String fullImageUrl;

    /**
     * The parameter order differs from the field order: name and fullImageUrl come right after
     * redeemKey, before the two doubles, so callers must pass them in that position.
     */
    public RedeemPremiumResult(String campaignId,
                               String serial,
                               String currentDateTimeString,
                               String redeemDateTimeString,
                               String redeemKey,
                               String name,
                               String fullImageUrl,
                               double pricePerUnit,
                               double pointPerUnit,
                               String transactionId,
                               boolean requireOtpForRedeem,
                               String otpRefCode) {
        this.campaignId = campaignId;
        this.serial = serial;
        this.currentDateTimeString = currentDateTimeString;
        this.redeemDateTimeString = redeemDateTimeString;
        this.redeemKey = redeemKey;
        this.name = name;
        this.fullImageUrl = fullImageUrl;
        this.pricePerUnit = pricePerUnit;
        this.pointPerUnit = pointPerUnit;
        this.transactionId = transactionId;
        this.requireOtpForRedeem = requireOtpForRedeem;
        this.otpRefCode = otpRefCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RedeemPremiumResult)) {
            return false;
        }

        RedeemPremiumResult other = (RedeemPremiumResult) obj;

        // Each String field is dereferenced directly, so a null field in this object throws
        // NullPointerException rather than returning false.
        if (!campaignId.equals(other.campaignId)) {
            return false;
        }
        if (!serial.equals(other.serial)) {
            return false;
        }
        if (!currentDateTimeString.equals(other.currentDateTimeString)) {
            return false;
        }
        if (!redeemDateTimeString.equals(other.redeemDateTimeString)) {
            return false;
        }
        if (!redeemKey.equals(other.redeemKey)) {
            return false;
        }
        if (!name.equals(other.name)) {
            return false;
        }
        if (!fullImageUrl.equals(other.fullImageUrl)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(pricePerUnit, other.pricePerUnit) != 0) {
            return false;
        }
        if (Double.compare(pointPerUnit, other.pointPerUnit) != 0) {
            return false;
        }
        if (!transactionId.equals(other.transactionId)) {
            return false;
        }
        if (requireOtpForRedeem != other.requireOtpForRedeem) {
            return false;
        }
        return otpRefCode.equals(other.otpRefCode);
    }

    @Override
    public int hashCode() {
        // Fields are folded in a fixed order with multiplier 31; changing that order changes every
        // hash value.
        int result = HashUtils.appendHash(campaignId.hashCode() * 31, 31, serial);
        result = HashUtils.appendHash(result, 31, currentDateTimeString);
        result = HashUtils.appendHash(result, 31, redeemDateTimeString);
        result = HashUtils.appendHash(result, 31, redeemKey);

        // quantity is not stored and contributes 0
        result = HashUtils.appendInt(0, result, 31);

        result = HashUtils.appendHash(result, 31, name);
        result = HashUtils.appendHash(result, 31, fullImageUrl);

        result = DoubleHashUtils.appendDouble(pricePerUnit, result, 31);
        result = DoubleHashUtils.appendDouble(pointPerUnit, result, 31);

        result = HashUtils.appendHash(result, 31, transactionId);

        // Boolean.hashCode gives 1231 for true and 1237 for false, so with result r a true flag
        // yields (r + 1231) * 31.
        result = (result + Boolean.hashCode(requireOtpForRedeem)) * 31;

        // otpRefCode is added without a final multiply, which closes the chain.
        return otpRefCode.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RedeemPremiumResult(");
        sb.append("campaignId=").append(campaignId);
        sb.append(", serial=").append(serial);
        sb.append(", currentDateTimeString=").append(currentDateTimeString);
        sb.append(", redeemDateTimeString=").append(redeemDateTimeString);
        sb.append(", redeemKey=").append(redeemKey);
        // Always prints 0, matching the constant that hashCode adds for quantity.
        sb.append(", quantity=").append(0);
        sb.append(", name=").append(name);
        sb.append(", fullImageUrl=").append(fullImageUrl);
        sb.append(", pricePerUnit=").append(pricePerUnit);
        sb.append(", pointPerUnit=").append(pointPerUnit);
        sb.append(", transactionId=").append(transactionId);
        sb.append(", isRequireOtpForRedeem=").append(requireOtpForRedeem);
        sb.append(", otpRefCode=");
        // HashUtils.appendValue appends the OTP reference and the closing parenthesis to sb and
        // returns the finished string.
        return app.lambdas.HashUtils.appendValue(sb, otpRefCode, ")");
    }
}
