package com.rennevio.tracer.ui.activity;

/**
 * Empty body type of the NID lookup response; it has no members.
 */
public class DummyRespose{}
