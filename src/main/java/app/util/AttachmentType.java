package app.util;

/**
 * Types of a post's attachments
 */
public enum AttachmentType {
	/**
	 * Order matters if ordinals are stored or compared.
	 */
	IMAGE,
	DOCUMENT,
	AUDIO,
	TEXT_ONLY,
	COLOR_TEXT,
	MAP_ONLY,
	UNKNOWN,
	RICH_LINK,
	YOUTUBE_VIDEO
}
