/*
 * App makes this as a lambda over its single RepositoryStore, and BaseActivity passes it to every
 * activity component.
 */
package com.galvoza.quickcore.di.component;

import com.galvoza.quickcore.repository.impl.RepositoryStore;

/**
 * What the application hands to the activity components.
 */
public interface AppComponent {
    RepositoryStore repositoryStore();
}
