// Stand-in (stubs/): the Firebase entry object; its services hang off it as extension properties.
package com.google.firebase

object Firebase
