package c

// Glue: minified activity-compose types.

/** The image picker's launcher (rememberLauncherForActivityResult with GetContent). */
typealias h = androidx.activity.compose.ManagedActivityResultLauncher<String, android.net.Uri?>
