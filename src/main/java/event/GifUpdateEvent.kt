package event

/** Posted on the app's event bus when the user's GIFs change, for the screens that show them. */
class GifUpdateEvent
