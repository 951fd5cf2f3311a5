-- Prosody auth module for the chat server on this machine (stubs/xmpp/prosody.cfg.lua): Prosody's
-- internal account storage, with the SASL user name taken as the app sends it. XChatService logs
-- in with `name@<host>` as the user name, which stock Prosody rejects (malformed-request); here
-- `name@<this host>` is the user `name`, and a bare `name` stays `name`. PLAIN only.

local new_sasl = require "util.sasl".new;
local nodeprep = require "util.encodings".stringprep.nodeprep;
local saslprep = require "util.encodings".stringprep.saslprep;

local host = module.host;
local accounts = module:open_store("accounts");

local provider = {};

function provider.test_password(username, password)
	local account = accounts:get(username);
	return account ~= nil and account.password == saslprep(password);
end

function provider.get_password(username)
	return (accounts:get(username) or {}).password;
end

function provider.set_password(username, password)
	local account = accounts:get(username);
	if not account then return nil, "Account not available."; end
	account.password = saslprep(password);
	return accounts:set(username, account);
end

function provider.user_exists(username)
	return accounts:get(username) ~= nil;
end

function provider.users()
	return accounts:users();
end

function provider.create_user(username, password)
	return accounts:set(username, { password = saslprep(password) });
end

function provider.delete_user(username)
	return accounts:set(username, nil);
end

function provider.get_sasl_handler()
	return new_sasl(host, {
		-- name@<this host> -> name
		nodeprep = function (authcid)
			local at = authcid:find("@", 1, true);
			if at and authcid:sub(at + 1) == host then
				authcid = authcid:sub(1, at - 1);
			end
			return nodeprep(authcid);
		end;
		plain_test = function (_, username, password)
			return provider.test_password(username, password), true;
		end;
	});
end

module:provides("auth", provider);
