package com.lorrevik.news.base;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface IInteractor {

    // Empty marker interface for interactors
}
