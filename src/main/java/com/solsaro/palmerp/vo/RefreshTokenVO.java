/*
 * Holds a ContentBean with Token and Version strings and an Object ClientMsg. A second nested
 * class, ContentBeanToken, holds two strings under the lower-case field names token and ls_token.
 * Both classes store values as given with no checks.
 */
package com.solsaro.palmerp.vo;

public class RefreshTokenVO extends BaseVO {
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    /**
     * The parameter is lower-case content, so the field Content is assigned directly without this.
     */
    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {

        private String Token;
        private String Version;
        /**
         * ClientMsg is an Object, so a reader must check its runtime type before casting.
         */
        private Object ClientMsg;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public Object getClientMsg() {
            return ClientMsg;
        }

        public void setClientMsg(Object ClientMsg) {
            this.ClientMsg = ClientMsg;
        }
    }


    /**
     * Its fields are lower-case token and ls_token, unlike ContentBean's Token, so anything
     * binding by field name looks for those exact spellings.
     */
    public static class ContentBeanToken {

        private String token;
        private String ls_token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * The getter keeps the underscore, so introspection reports the property ls_token.
         */
        public String getLs_token() {
            return ls_token;
        }

        public void setLs_token(String ls_token) {
            this.ls_token = ls_token;
        }
    }
}
