// Page side of the galaxy bridge: JSBridge.call(api, method, params, callback) sends
// "GalaxyHybridJSBridge://api:id/method?params" to the container through prompt(); the
// container answers with JSBridge._handleMessageFromNative({responseId, responseData}).
(function () {
    if (window.JSBridge) {
        return;
    }
    var callbacks = {};
    var nextId = 1;
    window.JSBridge = {
        call: function (api, method, params, callback) {
            var id = nextId++;
            callbacks[id] = callback;
            var query = encodeURIComponent(JSON.stringify(params || {}));
            return prompt('GalaxyHybridJSBridge://' + api + ':' + id + '/' + method + '?' + query);
        },
        _handleMessageFromNative: function (message) {
            if (message.handlerName) {
                if (window.JSBridge.onError) {
                    window.JSBridge.onError(message.handlerName, message.data);
                }
                return;
            }
            var callback = callbacks[message.responseId];
            if (callback) {
                callback(message.responseData);
            }
        }
    };
})();
