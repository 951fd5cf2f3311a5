-- Prosody config for the chat server on this machine: a small replacement for the chat job's
-- XMPP server (the code was written for another server, which no registry here serves). The tests'
-- TestXmpp and the start (PreviewerStart) run `prosody --config <this file, absolute path>` with:
--   XMPP_PORT    the c2s port (surefire's xmpp.port; the start picks a free one)
--   XMPP_DOMAIN  the virtual host, the app's XMPP_SERVER_NAME
--   XMPP_DATA    a temporary data folder (accounts, rosters, offline messages)
--   XMPP_LOG     the lowest log level printed (warn where not given; the start prints info)
-- 127.0.0.1 only, no TLS, PLAIN auth allowed without TLS, offline storage, no registration,
-- no s2s, no http. Accounts are made with `prosodyctl --config <this file> register`.

-- Stock Prosody refuses to run as root; CI runs as root, so it is allowed here (a local test server).
run_as_root = true
interfaces = { "127.0.0.1" }
c2s_ports = { tonumber(ENV_XMPP_PORT) or 5222 }
c2s_direct_tls_ports = { }
data_path = ENV_XMPP_DATA
pidfile = (ENV_XMPP_DATA or ".") .. "/prosody.pid"
certificates = ENV_XMPP_DATA
plugin_paths = { prosody.paths.config }

modules_enabled = { "roster", "saslauth", "disco", "private", "vcard", "ping" }
modules_disabled = { "s2s", "s2s_auth_certs" }
allow_registration = false
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_jid"
storage = "internal"
log = { { levels = { min = ENV_XMPP_LOG or "warn" }, to = "console" } }

VirtualHost (ENV_XMPP_DOMAIN or "localhost")
