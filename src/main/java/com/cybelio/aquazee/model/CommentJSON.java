/*
 * Jackson-bound comment record that maps the server's snake_case keys onto Java fields and skips
 * any key it does not know.
 */
package com.cybelio.aquazee.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentJSON implements Serializable {
    public int id;
    @JsonProperty("user_id")
    public String userId;
    @JsonProperty("comment_author")
    public String commentAuthor;
    @JsonProperty("comment_author_email")
    public String commentAuthorEmail;
    @JsonProperty("comment_content")
    public String commentText;
    /**
     * Kept as the raw comment_date string; no date parsing happens in this class.
     */
    @JsonProperty("comment_date")
    public String createAt;
    @JsonProperty("avatar")
    public String avatar;

}
