/*
 * An empty final class, BillingStub, declaring no fields, constructors or methods.
 */
package com.brilavan.lite.pay;

public final class BillingStub {
}
