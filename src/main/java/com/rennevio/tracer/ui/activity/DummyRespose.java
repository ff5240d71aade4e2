package com.rennevio.tracer.ui.activity;

/**
 * Empty class with no members; nothing in the files shown refers to it.
 */
public class DummyRespose{}
