package com.syrano.utils.interfaces

/**
 * The feed's click listener as the Kotlin screens and QueueAdapter name it: the one interface
 * app.client.util.listener.QueueClickListener that the item holders name.
 */
typealias QueueClickListener = app.client.util.listener.QueueClickListener
