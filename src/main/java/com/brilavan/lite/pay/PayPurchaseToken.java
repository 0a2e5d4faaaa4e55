/*
 * Persists a purchase token string and a subscription flag under a long id the app can assign.
 * Equality and hashing use only purchaseToken, so two objects with the same token but a different
 * token_id or isSubscription count as equal in sets and maps.
 */
package com.brilavan.lite.pay;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Objects;

@Entity
public class PayPurchaseToken {

    @Id(assignable = true)
    public long token_id;

    public String purchaseToken;

    public boolean isSubscription;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayPurchaseToken)) return false;
        PayPurchaseToken that = (PayPurchaseToken) o;
        return Objects.equals(purchaseToken, that.purchaseToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(purchaseToken);
    }

    public PayPurchaseToken(String purchaseToken, boolean isSubscription) {
        this.purchaseToken = purchaseToken;
        this.isSubscription = isSubscription;
    }

    /**
     * Leaves isSubscription false and token_id 0.
     */
    public PayPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public PayPurchaseToken() {

    }
}
