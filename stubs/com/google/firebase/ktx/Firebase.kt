// Stand-in for Firebase common ktx (com.google.firebase:firebase-common-ktx): the Firebase object
// the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
