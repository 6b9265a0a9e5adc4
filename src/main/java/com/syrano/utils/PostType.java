package com.syrano.utils;

import app.util.AttachmentType;

import com.syrano.data.model.Attachments;
import com.syrano.data.model.Queue;
import com.syrano.ui.YouTubeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The kind of a post as the screens' share and more handlers name it. It is the item listeners'
 * AttachmentType under the screens' names: COLOR_TEXT and COLORED_TEXT are one kind, TEXT is
 * TEXT_ONLY, LINK is RICH_LINK, YOUTUBE is YOUTUBE_VIDEO. MAP and AUDIO_AND_DOC have no
 * AttachmentType.
 */
public final class PostType {

    public static final PostType IMAGE = new PostType("IMAGE", AttachmentType.IMAGE);
    public static final PostType DOCUMENT = new PostType("DOCUMENT", AttachmentType.DOCUMENT);
    public static final PostType AUDIO = new PostType("AUDIO", AttachmentType.AUDIO);
    public static final PostType TEXT = new PostType("TEXT", AttachmentType.TEXT_ONLY);
    public static final PostType COLOR_TEXT = new PostType("COLOR_TEXT", AttachmentType.COLOR_TEXT);
    /**
     * This is the same instance as COLOR_TEXT, so == and either name match both.
     */
    public static final PostType COLORED_TEXT = COLOR_TEXT;
    public static final PostType MAP_ONLY = new PostType("MAP_ONLY", AttachmentType.MAP_ONLY);
    /**
     * MAP and AUDIO_AND_DOC are left out of WITH_ATTACHMENT_TYPE, so of(AttachmentType) never
     * returns them.
     */
    public static final PostType MAP = new PostType("MAP", null);
    public static final PostType AUDIO_AND_DOC = new PostType("AUDIO_AND_DOC", null);
    public static final PostType UNKNOWN = new PostType("UNKNOWN", AttachmentType.UNKNOWN);
    public static final PostType LINK = new PostType("LINK", AttachmentType.RICH_LINK);
    public static final PostType YOUTUBE = new PostType("YOUTUBE", AttachmentType.YOUTUBE_VIDEO);

    private static final PostType[] WITH_ATTACHMENT_TYPE = {
            IMAGE, DOCUMENT, AUDIO, TEXT, COLOR_TEXT, MAP_ONLY, UNKNOWN, LINK, YOUTUBE
    };

    /** The link pattern QueueAdapter looks for in a post's text. */
    private static final Pattern LINK_PATTERN = Pattern.compile(
            "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)",
            Pattern.CASE_INSENSITIVE);

    public final String name;
    public final AttachmentType attachmentType;

    private PostType(String name, AttachmentType attachmentType) {
        this.name = name;
        this.attachmentType = attachmentType;
    }

    /** The kind the item listeners report as an AttachmentType. */
    public static PostType of(AttachmentType attachmentType) {
        // The first PostType whose attachmentType matches is returned. No match gives UNKNOWN.
        for (PostType postType : WITH_ATTACHMENT_TYPE) {
            if (postType.attachmentType == attachmentType) {
                return postType;
            }
        }
        return UNKNOWN;
    }

    /**
     * The kind of a post, decided in the order QueueAdapter.getItemViewType picks its row: a
     * background colour, a link (not YouTube) without attachments, images, a document, plain text,
     * a YouTube link with a video id, anything else.
     */
    public static PostType of(Queue queue) {
        if (!queue.getBg_colour().isEmpty()) {
            return COLOR_TEXT;
        }
        String text = queue.getPost_desc();
        // Only the first link in the text is kept. group() is the whole match, scheme included.
        Matcher matcher = LINK_PATTERN.matcher(text);
        String firstLink = matcher.find() ? matcher.group() : null;
        boolean mentionsYoutube = text.contains("youtu");
        if (firstLink != null && !mentionsYoutube && queue.getAttachments().isEmpty()) {
            return LINK;
        }
        if (!queue.getAttachments().isEmpty()) {
            for (Attachments attachment : queue.getAttachments()) {
                // One pdf or doc attachment makes the whole post DOCUMENT, whatever comes before
                // it.
                if ("pdf".equals(attachment.getType()) || "doc".equals(attachment.getType())) {
                    return DOCUMENT;
                }
            }
            return IMAGE;
        }
        // A post with a location but no link gets past this and ends as UNKNOWN. of(Queue) never
        // returns MAP, MAP_ONLY or AUDIO.
        if (queue.getPost_loc().isEmpty() && firstLink == null) {
            return TEXT;
        }
        // Only the first link is checked for a video id.
        if (mentionsYoutube && firstLink != null && !YouTubeUtils.extractVideoId(firstLink).isEmpty()) {
            return YOUTUBE;
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return name;
    }
}
