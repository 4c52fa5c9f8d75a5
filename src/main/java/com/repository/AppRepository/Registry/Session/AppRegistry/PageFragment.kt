/*
 * Gives the AndroidX Fragment class a second name in this package.
 */
package com.repository.AppRepository.Registry.Session.AppRegistry

typealias PageFragment = androidx.fragment.app.Fragment
