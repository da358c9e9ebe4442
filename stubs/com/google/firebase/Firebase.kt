package com.google.firebase

/**
 * Stand-in for the Firebase SDK's entry object (Firebase is not served here); the services hang
 * off it as extension properties.
 */
object Firebase
