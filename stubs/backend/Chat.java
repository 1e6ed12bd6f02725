// Part of the stand-in backend: /chat, the agent's chat with customer service. The agent's
// messages are its inbox, the CS answers its outbox, each kind numbered on its own; answer() is
// the CS side, which also records the chat push the agent would get.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Chat {
    private Chat() {
    }

    static void register(StandInBackend backend) {
        backend.routes.put("/chat", backend.signedIn(agent -> request -> {
            if ("SEND".equals(request.body.has("tipe") ? request.body.get("tipe").getAsString() : null)) {
                String pesan = request.body.has("pesan") ? request.body.get("pesan").getAsString().trim() : "";
                if (pesan.isEmpty()) return StandInBackend.error(101, "Pesan tidak boleh kosong.");
                add(agent, "inbox", pesan);
            }
            // the messages after the codes the app already shows, oldest first
            long inbox = request.body.has("kode_inbox") ? request.body.get("kode_inbox").getAsLong() : 0;
            long outbox = request.body.has("kode_outbox") ? request.body.get("kode_outbox").getAsLong() : 0;
            List<Map<String, Object>> chat = new ArrayList<>();
            for (Map<String, Object> message : agent.chats) {
                if ((long) message.get("kode") > ("inbox".equals(message.get("tipe")) ? inbox : outbox)) chat.add(message);
            }
            return StandInBackend.ok(Map.of("chat", chat));
        }));
    }

    private static synchronized Map<String, Object> add(StandInBackend.Agent agent, String tipe, String pesan) {
        long kode = 1;
        for (Map<String, Object> message : agent.chats) if (tipe.equals(message.get("tipe"))) kode++;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("kode", kode);
        message.put("tipe", tipe);
        message.put("pesan", pesan);
        message.put("timestamp", System.currentTimeMillis() / 1000);
        agent.chats.add(message);
        return message;
    }

    /** Customer service answers the agent: the answer joins its chat, and a chat push is recorded for it. */
    public static void answer(StandInBackend backend, String kodeAgen, String pesan) {
        StandInBackend.Agent agent = backend.agent(kodeAgen);
        Map<String, Object> message = add(agent, "outbox", pesan);
        Push.record(agent, Map.of("notif", "chat", "title", "CS " + backend.serverName, "message", pesan,
                "grup", "Chat", "grup_id", "1", "kode", String.valueOf(message.get("kode"))));
    }
}
