/*
 * Empty class with no fields or methods.
 */
package com.zalvotor.tracking.order;

public class Order {
}
