/* Part of the stand-in server (see ErpServer): a reply that is a web page (HTML) rather than JSON. */
package stubserver;

import com.google.gson.JsonElement;

final class Page extends JsonElement {

    final String html;

    Page(String html) {
        this.html = html;
    }

    @Override
    public Page deepCopy() {
        return this;
    }
}
