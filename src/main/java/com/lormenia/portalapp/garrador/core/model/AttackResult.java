package com.lormenia.portalapp.garrador.core.model;

/**
 * Part of a liveness check answer that the app passes along without reading.
 */
public class AttackResult {
}
