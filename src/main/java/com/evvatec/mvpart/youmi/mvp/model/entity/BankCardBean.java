package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A bank card of the user's. The member screen only keeps the list, so no field is read yet.
 */
public class BankCardBean {
}
