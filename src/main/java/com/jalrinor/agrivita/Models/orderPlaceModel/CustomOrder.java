package com.jalrinor.agrivita.Models.orderPlaceModel;

import java.io.Serializable;

/**
 * One line of an order summary; no member is read.
 */
public class CustomOrder implements Serializable {
}
